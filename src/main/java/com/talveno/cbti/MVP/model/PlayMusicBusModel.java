package com.talveno.cbti.MVP.model;

public class PlayMusicBusModel {
    public PlayCommandBean PlayCommand;
    private PlayMusicBusModel.PlayCommand command;
    private String did;
    private boolean recommendList;

    public PlayMusicBusModel.PlayCommand getCommand() {
        return command;
    }

    public String getDid() {
        return did;
    }

    public boolean isRecommendList() {
        return recommendList;
    }

    public static class PlayCommand {
    }

    public static class PlayCommandBean {
        public PlayCommand PAUSE;
        public PlayCommand RESUME;
        public PlayCommand START;
    }
}
