package com.jalvabex.client.bean;

/**
 * One page of a paged list: data holds the rows (usually a List), pages the number of pages.
 */
public class PagesBean<T> {

    private T data;
    private int pages;

    public T getData() {
        return data;
    }

    public int getPages() {
        return pages;
    }
}
