/*
 * Groups a device, a user and a list of transactions for receipts. The single-transaction
 * accessors treat the list's first element as the transaction.
 */
package com.rentetor.bil_lib.models.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase con datos complementarios para los recibos
 *
 */
public class ReceiptData {

	private Device device;
	private UserInfo user;
	private List<BPTransaction> transactions;

	public Device getDevice() {
		return device;
	}

	public void setDevice(Device device) {
		this.device = device;
	}

	public BPTransaction getTransaction() {
		if (transactions == null)
			return null;
		// Returns null only when no list was set; an empty list set through the List overload
		// makes get(0) throw.
		return this.transactions.get(0);
	}

	public List<BPTransaction> getTransactions() {
		return transactions;
	}

	public void setTransaction(BPTransaction transaction) {
		// Replaces any earlier list with a new one that holds only this transaction.
		this.transactions = new ArrayList<>();
		this.transactions.add(0, transaction);
	}

	public void setTransaction(List<BPTransaction> transaction) {
		// Keeps the caller's list reference, so later changes the caller makes to that list show
		// up here.
		this.transactions = transaction;
	}

	public UserInfo getUser() {
		return user;
	}

	public void setUser(UserInfo user) {
		this.user = user;
	}
}
