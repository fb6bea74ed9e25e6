package com.talveno.cbti.packagelv.model;

public class MusicDetailViewNewModel3 {
    public CBean c;
    public CountDownEventBean countDownEvent;
    public CountDownTimeBean countDownTime;
    public CurrentMusicBean currentMusic;
    public DBean d;
    public EBean e;
    public FBean f;
    public GBean g;
    public HBean h;
    public IBean i;
    public ModeDataBean modeData;
    public PlayCountBean playCount;
    public PlayNumBean playNum;
    public PlayingBean playing;
    public PlayingFlagBean playingFlag;
    public RemainingDataBean remainingData;
    public RemainingTimeBean remainingTime;

    public static class EBean {
    }

    public static class GBean {
    }

    public static class FBean {
    }

    public static class DBean {
    }

    public static class IBean {
    }

    public static class HBean {
    }

    public static class CBean {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class PlayingBean {
        private boolean value;

        public boolean getValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }
    }

    public static class CurrentMusicBean {
        private MusicItem value;

        public MusicItem getValue() {
            return value;
        }

        public void setValue(MusicItem value) {
            this.value = value;
        }
    }

    public static class CountDownTimeBean {
    }

    public static class CountDownEventBean {
        private String value;

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class PlayingFlagBean {
        private boolean value;

        public void setValue(boolean value) {
            this.value = value;
        }
    }

    public static class RemainingTimeBean {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class PlayNumBean {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class RemainingDataBean {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class ModeDataBean {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class PlayCountBean {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }
}
