package com.lorsato.platform.jlbbx.base

import com.lorsato.common.base.CBaseDialogFragment

/**
 * Base dialog fragment of the material module's dialogs.
 */
abstract class BbxBaseDialogFragment : CBaseDialogFragment()
