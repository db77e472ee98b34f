/*
 * Callback receiving an edited proposal amount and its proposal or bid ID.
 */
package com.example.yelomerchantappp.projectDetails.callBack;

public interface ProposalAndBidAmountEditListener {
  void  onProposalAmountEdited(double amount,String editProposalAndBidID);
}
