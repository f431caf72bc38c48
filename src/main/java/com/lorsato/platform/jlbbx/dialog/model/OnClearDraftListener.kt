package com.lorsato.platform.jlbbx.dialog.model

/**
 * Clicks in the clear-draft dialog's rows (bound as the rows' `listener`).
 */
interface OnClearDraftListener
