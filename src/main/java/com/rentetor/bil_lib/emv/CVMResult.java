package com.rentetor.bil_lib.emv;

/**
 * Given a cvm list result, for example from tag 9F34 Cardholder Verification Method (CVM) Results
 * this result will contain the processed information so the transaction can continue.
 */
public class CVMResult {
	private int cvm;
	private int result;
	@EMVUtils.CVResult
	private int bpCVMResult;
	private String rawCVM;

	public CVMResult(int cvm, int result, @EMVUtils.CVResult int bpCVMResult, String rawCVM) {
		this.cvm = cvm;
		this.result = result;
		this.bpCVMResult = bpCVMResult;
		this.rawCVM = rawCVM;
	}

	@EMVUtils.CVResult
	public int getBpCVMResult() {
		return bpCVMResult;
	}

	public int getCvm() {
		return cvm;
	}

	public String getRawCVM() {
		return rawCVM;
	}

	public int getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "CVMResult{" +
				"cvm=" + cvm +
				", result=" + result +
				", bpCVMResult=" + bpCVMResult +
				", rawCVM='" + rawCVM + '\'' +
				'}';
	}
}
