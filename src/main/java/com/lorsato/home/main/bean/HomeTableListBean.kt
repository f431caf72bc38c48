package com.lorsato.home.main.bean

/** Data of the HomeApi.queryHomeTableList answer. */
class HomeTableListBean
