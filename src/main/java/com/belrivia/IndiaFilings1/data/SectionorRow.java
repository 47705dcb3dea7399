package com.belrivia.IndiaFilings1.data;

import com.belrivia.IndiaFilings1.R;

/**
 * One entry of ThreeLineList's flat list: either a section header or a service row with its
 * description and id.
 */
public class SectionorRow {
    private boolean isRow;
    private String section;
    private String row;
    private String desc;
    private String id;

    public static SectionorRow createSection(String section) {
        SectionorRow sectionorRow = new SectionorRow();
        sectionorRow.section = section;
        return sectionorRow;
    }

    public static SectionorRow createRow(String row, String desc, String id) {
        SectionorRow sectionorRow = new SectionorRow();
        sectionorRow.isRow = true;
        sectionorRow.row = row;
        sectionorRow.desc = desc;
        sectionorRow.id = id;
        return sectionorRow;
    }

    public boolean isRow() {
        return isRow;
    }

    public String getSection() {
        return section;
    }

    public String getRow() {
        return row;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    /**
     * The drawable shown in the row's round image.
     */
    public int getCircleImageView() {
        return R.drawable.logo;
    }
}
