package com.lorsato.autotrack;

/**
 * A tracking model: [getName] is the name (block) the event is reported under.
 */
public interface AutoTrackData {

    String getName();
}
