package com.telrofen.core_light;

public final class R {
  private R() {}

  public static final class raw {
    public static final int bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0 = 0x7f130000;
    public static final int id_segmentation_v1_0_2_f16 = 0x7f130003;
    public static final int selfie_facedetector_bf_3x3_angles = 0x7f13000c;

    private raw() {}
  }
}
