/*
 * Serializable Gson model pairing a name with a catalogue id from the JSON keys name and
 * catalogue_id; a missing catalogue id reads as 0.
 */
package com.example.yelomerchantappp.orderDetails.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectPath implements Serializable{

@SerializedName("name")
@Expose
private String name;
@SerializedName("catalogue_id")
@Expose
private int catalogueId;

public String getName() {
return name;
}

public int getCatalogueId() {
return catalogueId;
}

public void setName(String name) {
this.name = name;
}

public void setCatalogueId(int catalogueId) {
this.catalogueId = catalogueId;
}

}
