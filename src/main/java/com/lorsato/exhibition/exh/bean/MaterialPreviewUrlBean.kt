package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.robotMaterialPreviewUrl answer. */
class MaterialPreviewUrlBean
