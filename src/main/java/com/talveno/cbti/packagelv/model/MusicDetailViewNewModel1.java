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
    }

    public static class BBean {
    }

    public static class ABean {
    }

    public static class ModeDataBean {
    }
}
