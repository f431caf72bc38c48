package com.lorsato.home.main.track

/** Click tracking data of the more-categories button on the home tab. */
class TrackHomeMoreCategoryClickModel
