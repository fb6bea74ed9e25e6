package com.talveno.cbti.packagelv.model;

public class MusicDetailViewNewModel1 {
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
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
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
        private MusicTrackInfo1 value;

        public MusicTrackInfo1 getValue() {
            return value;
        }

        public void setValue(MusicTrackInfo1 value) {
            this.value = value;
        }
    }

    public static class ModeDataBean {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }
}
