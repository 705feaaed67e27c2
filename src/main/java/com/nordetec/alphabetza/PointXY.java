package com.nordetec.alphabetza;

/**
 * One recorded stroke point; mode 0 starts a stroke, 1 continues it and 2 ends it.
 */
public class PointXY {
    private int x;
    private int y;
    private int mode;

    /**
     * Values are stored as given; mode is not checked to be 0, 1 or 2.
     */
    public PointXY(int x, int y, int mode) {
        this.x = x;
        this.y = y;
        this.mode = mode;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getMode() {
        return this.mode;
    }
}
