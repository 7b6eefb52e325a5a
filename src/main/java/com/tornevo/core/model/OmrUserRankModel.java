package com.tornevo.core.model;

/** A score's rank among the attempts at an OMR test. */
public class OmrUserRankModel extends RankResponse {}
