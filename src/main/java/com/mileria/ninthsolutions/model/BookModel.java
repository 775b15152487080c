/*
 * Plain holder for four string fields of a book, filled either through the four-argument
 * constructor or by Gson, which LocalContent uses to rebuild lists of it from JSON.
 */
package com.mileria.ninthsolutions.model;

public class BookModel {

    String cover;
    String book;
    String id;
    String subID;

    /**
     * Arguments come in the order id, book, cover, subID, not the field order.
     */
    public BookModel(String id , String book, String cover,String subID){
        this.id = id ;
        this.book = book;
        this.cover = cover;
        this.subID = subID;
    }


    public String getBook() {
        return book;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getSubID() {
        return subID;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }
    public BookModel(){}
}
