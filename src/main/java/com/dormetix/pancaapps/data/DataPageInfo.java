package com.dormetix.pancaapps.data;

/**
 * Paging of the announcement list; ResultNews holds it and nothing reads its fields.
 */
public class DataPageInfo {
}
