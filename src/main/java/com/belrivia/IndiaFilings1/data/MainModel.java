package com.belrivia.IndiaFilings1.data;

/**
 * One home-screen category: its icon, its displayed name and whether its "new" dot shows (1).
 */
public class MainModel {
    private int images;
    private String names;
    private int dots;

    public int getImages() {
        return images;
    }

    public void setImages(int images) {
        this.images = images;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public int getDots() {
        return dots;
    }

    public void setDots(int dots) {
        this.dots = dots;
    }
}
