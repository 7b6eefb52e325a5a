package com.tornevo.core.model;

/** The details of a user. */
public class GeneralResponse extends ListResponseModel<UserModel> {}
