package com.talveno.cbti.packagelv.model;

public class MusicDetailViewNewModel {
    public BufferingBean buffering;
    public CountDownStateBean countDownState;
    public CountDownTimeBean countDownTime;
    public DBean d;
    public EBean e;
    public FBean f;
    public GBean g;
    public HBean h;
    public IBean i;
    public MetadataBean metadata;
    public ModeDataBean modeData;
    public PlayCountBean playCount;
    public PlayNumBean playNum;
    public PlayingBean playing;
    public RemainingMillsBean remainingMills;
    public RemainingTimeBean remainingTime;
    public SelectedCyclesBean selectedCycles;
    public StatusDataBean statusData;

    public static class StatusDataBean {
    }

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

    public static class PlayingBean {
        private boolean value;

        public boolean getValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }
    }

    public static class MetadataBean {
        private MusicMetadata value;

        public MusicMetadata getValue() {
            return value;
        }

        public void setValue(MusicMetadata value) {
            this.value = value;
        }
    }

    public static class CountDownTimeBean {
    }

    public static class CountDownStateBean {
        private String value;

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class BufferingBean {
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

    public static class RemainingMillsBean {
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

    public static class SelectedCyclesBean {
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
