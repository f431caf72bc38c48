package com.lorsato.platform.jlbbx.model

/**
 * Clicks on a follow-up record row.
 */
interface OnFollowUpVhClickListener
