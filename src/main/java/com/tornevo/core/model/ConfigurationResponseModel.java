package com.tornevo.core.model;

/** The app configuration entries. */
public class ConfigurationResponseModel extends ListResponseModel<ConfigurationModel> {}
