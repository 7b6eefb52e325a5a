package com.tornevo.core.model;

/** A user's help requests. */
public class UserHelpResponseModel extends ListResponseModel<HelpModel> {}
