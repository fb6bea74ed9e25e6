package com.talveno.cbti.MVP.model;

/**
 * Asks the relax-music player to start, pause or resume a piece. position is the list row the
 * request comes from; Integer.MAX_VALUE marks a request from the recommendation list.
 */
public class PlayMusicBusModel {
    private int position;
    private String did;
    private PlayCommand command;

    public enum PlayCommand {
        START, PAUSE, RESUME
    }

    public PlayMusicBusModel(int position, String did, PlayCommand command) {
        this.position = position;
        this.did = did;
        this.command = command;
    }

    public String getDid() {
        return did;
    }

    public PlayCommand getCommand() {
        return command;
    }

    public boolean isRecommendList() {
        return position == Integer.MAX_VALUE;
    }
}
