package com.talveno.cbti.model;

public class StatusModel {
    private InstanceBean instance;

    public InstanceBean getInstance() {
        return instance;
    }

    public static class InstanceBean {
        private boolean dead;

        public void setDead(boolean dead) {
            this.dead = dead;
        }
    }
}
