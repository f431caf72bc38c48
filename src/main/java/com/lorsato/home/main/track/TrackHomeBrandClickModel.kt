package com.lorsato.home.main.track

/** Click tracking data of the top bar's brand entry on the home tab. */
class TrackHomeBrandClickModel
