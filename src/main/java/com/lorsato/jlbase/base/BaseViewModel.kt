package com.lorsato.jlbase.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Root of the app's view models; the screens' base classes create and observe these.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application)
