package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.exhibitionDetailPageMaterial answer. */
class BrandMaterialEntryBean
