/*
 * Plain holder for five string fields of a chapter, built by the five-argument constructor or
 * rebuilt from JSON by Gson in LocalContent.loadChapters.
 */
package com.mileria.ninthsolutions.model;

public class ChapterModel {

    String unit;
    String chap;
    String id;
    String bookID;
    String pdf ;

    /**
     * Arguments run id, unit, chap, bookID, pdf, which differs from the field order, so positional
     * calls must follow this list.
     */
    public ChapterModel(String id, String unit,String chap, String bookID, String pdf){
        this.unit = unit;
        this.chap = chap;
        this.id = id;
        this.bookID = bookID;
        this.pdf = pdf;
    }

    public String getBookID() {
        return bookID;
    }

    public String getChap() {
        return chap;
    }

    public String getId() {
        return id;
    }

    public String getPdf() {
        return pdf;
    }

    public String getUnit() {
        return unit;
    }

    public void setBookID(String bookID) {
        this.bookID = bookID;
    }

    public void setChap(String chap) {
        this.chap = chap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Leaves every field null until setters or Gson fill them.
     */
    public ChapterModel(){}

}
