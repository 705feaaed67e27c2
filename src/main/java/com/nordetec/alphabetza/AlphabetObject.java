/*
 * Holds one character of the board: its char and three resource ids, which BoardActivity uses as
 * the background picture, the sound and the picture shown in a toast, with 0 meaning no sound or
 * picture. The Path and point list store the user's strokes and are handed out by reference, so
 * callers change them in place.
 */
package com.nordetec.alphabetza;

import android.graphics.Path;

import java.util.LinkedList;

public class AlphabetObject {
    private int idChar;
    private int idSound;
    private int idToast;
    private char name;
    private Path path;

    private LinkedList<PointXY> listPoint = new LinkedList<PointXY>();

    /**
     * The Path is created once here and only reset later, so references already handed out stay
     * valid.
     */
    public AlphabetObject(char name, int idChar, int idSound, int idToast) {
        this.name = name;
        this.idChar = idChar;
        this.idSound = idSound;
        this.idToast = idToast;
        this.path = new Path();
    }

    // function for clear Path
    public void clearPath() {
        this.path.reset();
    }

    // function return idChar
    public int getIdChar() {
        return this.idChar;
    }

    // function return idSound
    public int getIdSound() {
        return this.idSound;
    }

    // function return idToast
    public int getIdToast() {
        return this.idToast;
    }

    // function return ListPoint
    public LinkedList<PointXY> getListPoint() {
        return this.listPoint;
    }

    // function return name
    public char getName() {
        return this.name;
    }

    // function return Path
    public Path getPath() {
        return this.path;
    }
}
