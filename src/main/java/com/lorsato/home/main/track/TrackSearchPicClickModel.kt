package com.lorsato.home.main.track

/** Click tracking data of the image-search icon on the home tab. */
class TrackSearchPicClickModel
