package com.tornevo.core.model;

import com.google.gson.JsonElement;

/** A reply whose data is free-form JSON. */
public class CustomResponse extends DataResponseModel<JsonElement> {}
