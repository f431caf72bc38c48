package com.lorsato.platform.jlbbx.dialog

/**
 * Clicks in an item dialog's rows (bound as the rows' `listener`).
 */
interface ItemDialogListener
