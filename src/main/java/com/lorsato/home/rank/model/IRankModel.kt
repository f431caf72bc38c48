package com.lorsato.home.rank.model

/** A row of the rank list (a rank with its goods, or the category ranks). */
interface IRankModel
