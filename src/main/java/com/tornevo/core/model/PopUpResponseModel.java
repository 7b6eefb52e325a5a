package com.tornevo.core.model;

/** A list of pop-up sliders. */
public class PopUpResponseModel extends ListResponseModel<PopUpModel> {}
