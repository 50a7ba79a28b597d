package com.meltatro.app.view.chinamapview.model;

/**
 * One province of the map: its short name (e.g. "河南"), its cell in the map grid, its fill colour
 * and whether it is highlighted.
 */
public class ProvinceModel {

    private final String name;
    private final int column;
    private final int row;
    private int color;
    private boolean select;

    public ProvinceModel(String name, int column, int row, int color) {
        this.name = name;
        this.column = column;
        this.row = row;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
