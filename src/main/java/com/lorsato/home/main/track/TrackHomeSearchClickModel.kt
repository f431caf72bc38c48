package com.lorsato.home.main.track

/** Click tracking data of the top bar's search box on the home tab. */
class TrackHomeSearchClickModel
