/*
 * Memberless marker type; FileContentStore creates these per node.
 */
package com.bridelin.client.drive.cache;

public interface SnapshotId
{
}
