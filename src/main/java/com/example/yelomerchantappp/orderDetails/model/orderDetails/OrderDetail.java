/*
 * Serializable Gson model for one order line: the job id, its product and the list of chosen
 * customizations. The customizations list starts empty, so a response without that key still
 * yields an empty list.
 */
package com.example.yelomerchantappp.orderDetails.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetail implements Serializable {

	@SerializedName("job_id")
	@Expose
	public int jobId;

	@SerializedName("product")
	@Expose
	public Product product;

	@SerializedName("customizations")
	@Expose
	public ArrayList<Customization> customizations = new ArrayList<>();

	/**
	 * Guards against an explicit JSON null; the empty list returned in that case is new and not
	 * stored, so items added to it are lost. The public field can also be read directly, which
	 * skips this guard.
	 */
	public ArrayList<Customization> getCustomizations() {
		return customizations == null ? new ArrayList<>() : customizations;
	}

	public void setCustomizations(ArrayList<Customization> customizations) {
		this.customizations = customizations;
	}


	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public int getJobId() {
		return jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}
}
