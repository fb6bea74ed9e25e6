package com.talveno.cbti.packagelv.model;

public class MusicDetailViewNewModel2 {
    public ABean a;
    public BBean b;
    public CBean c;
    public DBean d;
    public EBean e;
    public FBean f;
    public GBean g;
    public HBean h;
    public IBean i;
    public ModeDataBean modeData;
    public PlayCountBean playCount;
    public RemainingDataBean remainingData;

    public static class EBean {
        private String value;

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class GBean {
    }

    public static class FBean {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class DBean {
    }

    public static class IBean {
        private boolean value;

        public void setValue(boolean value) {
            this.value = value;
        }
    }

    public static class HBean {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class CBean {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class BBean {
        private boolean value;

        public boolean getValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }
    }

    public static class ABean {
        private MusicTrackInfo2 value;

        public MusicTrackInfo2 getValue() {
            return value;
        }

        public void setValue(MusicTrackInfo2 value) {
            this.value = value;
        }
    }

    public static class ModeDataBean {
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

    public static class PlayCountBean {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }
}
