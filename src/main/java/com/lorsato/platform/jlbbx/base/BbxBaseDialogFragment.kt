package com.lorsato.platform.jlbbx.base

import com.lorsato.common.base.CBaseDialogFragment

/**
 * Base dialog fragment of the material module's dialogs: its module view models' toasts and loading
 * state reach the dialog (CBaseDialogFragment.getViewModel joins each one it hands out).
 */
abstract class BbxBaseDialogFragment : CBaseDialogFragment()
