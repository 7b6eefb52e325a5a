package com.tornevo.core.model;

/** A user after sign-in or a change to the account. */
public class SocialSignInResponse extends DataResponseModel<UserModel> {}
