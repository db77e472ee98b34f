// Stand-in for Branch's error type (attribution service, not served); the stand-in never makes one.
package io.branch.referral;

/**
 * Error handed to {@link Branch.BranchReferralInitListener}; always null from the stand-in.
 */
public class BranchError {
}
