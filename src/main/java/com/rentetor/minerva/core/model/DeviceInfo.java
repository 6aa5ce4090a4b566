package com.rentetor.minerva.core.model;

/**
 * Build identifiers of the device, read by the emulator check.
 */
public class DeviceInfo {
  private String fingerprint;
  private String model;
  private String manufacturer;
  private String brand;
  private String device;
  private String product;

  public DeviceInfo(String fingerprint, String model, String manufacturer, String brand, String device, String product) {
    this.fingerprint = fingerprint;
    this.model = model;
    this.manufacturer = manufacturer;
    this.brand = brand;
    this.device = device;
    this.product = product;
  }

  public String getBrand() {
    return brand;
  }

  public String getDevice() {
    return device;
  }

  public String getFingerprint() {
    return fingerprint;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getModel() {
    return model;
  }

  public String getProduct() {
    return product;
  }
}
