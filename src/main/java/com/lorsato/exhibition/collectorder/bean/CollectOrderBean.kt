package com.lorsato.exhibition.collectorder.bean

/** Data of the CollectOrderApi.fetchPitemList answer. */
class CollectOrderBean
