package com.tornevo.core.model;

/** A pop-up slider shown on the home screen. */
public class PopUpModel extends ContentModel {}
