package com.lorsato.usercenter.mine.model

/** A row of the mine page's list (MineAdapter). */
interface IMineVhModel
