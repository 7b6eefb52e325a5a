package com.tornevo.core.model;

/** A reply with status and message only. */
public class InstantDoubtsUpdateViewResponseModel extends StatusResponseModel {}
