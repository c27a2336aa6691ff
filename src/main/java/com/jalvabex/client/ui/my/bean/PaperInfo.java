package com.jalvabex.client.ui.my.bean;

/**
 * Invoice recipient information (agent/agentCompany/invoice). No screen reads its fields.
 */
public class PaperInfo {
}
