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

    public static class RemainingDataBean {
    }

    public static class PlayCountBean {
    }
}
