package app.click

/** A poll's countdown; LivePollManager keeps a slot for one and sets none. */
class CountdownHelper
