package com.lorsato.home.main.track

/** Click tracking data of the top bar's share entry on the home tab. */
class TrackHomeShareClickModel
