/*
 * Exposes one SQS client for injection wherever queues are used. It is built from a static access
 * key pair read from properties and bound to the Asia Pacific (Singapore) region.
 */
package com.dortavik.zoomsaas.common.config;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sqs.AmazonSQS;
import com.amazonaws.services.sqs.AmazonSQSClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SQSConfig {

    @Value("${aws_access_key_id}")
    private String awsAccessKeyId;

    @Value("${aws_secret_access_key}")
    private String awsAccessKey;

    @Bean
    public AmazonSQS getAmazonSQS() {
        AWSCredentials credentials = new BasicAWSCredentials(awsAccessKeyId, awsAccessKey);

        AmazonSQS sqs = new AmazonSQSClient(credentials);
        // The region is fixed in code rather than read from properties, so every queue call made
        // through this client goes to that region.
        Region usWest2 = Region.getRegion(Regions.AP_SOUTHEAST_1);

        sqs.setRegion(usWest2);
        return sqs;
    }

}
